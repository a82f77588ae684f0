// Stand-in backend: each user's daily study plans, one question per part picked from the bank per day.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class PlanTask(val id: Int, val question: JsonObject, val subQuestionId: String?, val part: Int) {
    var completedAt: Long? = null
}

class Plan(val id: Int, val date: LocalDate) {
    val tasks = mutableListOf<PlanTask>()
    var customized = false
}

class PlanState(private val server: StandInServer) {
    private val ids = AtomicInteger(100)
    private val plans = ConcurrentHashMap<Long, MutableMap<LocalDate, Plan>>()

    fun plan(userId: Long, date: LocalDate): Plan = synchronized(this) {
        plans.getOrPut(userId) { mutableMapOf() }.getOrPut(date) {
            Plan(ids.incrementAndGet(), date).also { plan ->
                for (part in 1..3) pick(userId, date, part, exclude = emptySet())?.let { plan.tasks += task(it, part) }
            }
        }
    }

    fun existing(userId: Long, date: LocalDate): Plan? = plans[userId]?.get(date)

    fun findTask(userId: Long, taskId: Int): Pair<Plan, PlanTask>? = synchronized(this) {
        plans[userId]?.values?.firstNotNullOfOrNull { plan -> plan.tasks.firstOrNull { it.id == taskId }?.let { plan to it } }
    }

    /** A question of the part, varying with user and day, that is not already in the plan. */
    fun pick(userId: Long, date: LocalDate, part: Int, exclude: Set<String>): JsonObject? {
        val candidates = server.bank.questions.filter { server.bank.part(it) == part && it.str("questionId") !in exclude }
        if (candidates.isEmpty()) return null
        return candidates[Math.floorMod(userId + date.toEpochDay() + exclude.size, candidates.size.toLong()).toInt()]
    }

    fun task(question: JsonObject, part: Int): PlanTask {
        val sub = server.bank.subQuestions[question.str("questionId")]?.firstOrNull()
        return PlanTask(ids.incrementAndGet(), question, sub?.str("subQuestionId"), part)
    }
}

fun PlanTask.toJson() = buildJsonObject {
    put("id", id)
    put("questionId", question.str("questionId"))
    put("subQuestionId", subQuestionId)
    put("part", part)
    put("questionTitle", question.str("titleEn"))
    put("questionTitleCn", question.str("titleCn"))
    put("isCompleted", completedAt != null)
    put("completedAt", time(completedAt))
}

fun Plan.toJson() = buildJsonObject {
    val done = tasks.count { it.completedAt != null }
    put("planId", id)
    put("planDate", date.toString())
    put("isCustomized", customized)
    put("isCompleted", tasks.isNotEmpty() && done == tasks.size)
    put("completedCount", done)
    put("totalCount", tasks.size)
    put("tasks", JsonArray(tasks.map { it.toJson() }))
}

fun planRoutes(server: StandInServer) {
    val plans = server.plans

    server.route("GET", "api/daily-plan/today") { call -> ok(plans.plan(call.user(), server.today()).toJson()) }

    server.route("GET", "api/daily-plan/week") { call ->
        val start = call.string("startDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            ?: server.today().with(DayOfWeek.MONDAY)
        ok(JsonArray((0L until 7L).map { offset ->
            val date = start.plusDays(offset)
            val plan = plans.existing(call.user(), date)
            buildJsonObject {
                put("date", date.toString())
                put("hasPlan", plan != null)
                put("isCompleted", plan != null && plan.tasks.isNotEmpty() && plan.tasks.all { it.completedAt != null })
            }
        }))
    }

    server.route("GET", "api/daily-plan/{date}") { call ->
        val date = runCatching { LocalDate.parse(call.path.getValue("date")) }.getOrNull() ?: return@route fail(400, "日期格式不正确")
        ok(plans.plan(call.user(), date).toJson())
    }

    server.route("POST", "api/daily-plan/refresh") { call ->
        val plan = plans.plan(call.user(), server.today())
        synchronized(plans) {
            plan.tasks.replaceAll { task ->
                if (task.completedAt != null) task
                else plans.pick(call.user(), plan.date, task.part, plan.tasks.map { it.question.str("questionId")!! }.toSet())
                    ?.let { plans.task(it, task.part) } ?: task
            }
        }
        ok(plan.toJson())
    }

    server.route("POST", "api/daily-plan/task/add") { call ->
        val question = server.bank.question(call.required("questionId")) ?: return@route fail(404, "题目不存在")
        val date = call.string("date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: server.today()
        val plan = plans.plan(call.user(), date)
        val task = synchronized(plans) {
            if (plan.tasks.any { it.question.str("questionId") == question.str("questionId") }) return@route fail(409, "该题已在计划中")
            plans.task(question, call.int("part") ?: server.bank.part(question)).also {
                plan.tasks += it
                plan.customized = true
            }
        }
        ok(task.toJson())
    }

    server.route("POST", "api/daily-plan/task/{taskId}/complete") { call ->
        val (_, task) = plans.findTask(call.user(), call.path.getValue("taskId").toInt()) ?: return@route fail(404, "任务不存在")
        if (task.completedAt == null) task.completedAt = server.now()
        ok()
    }

    server.route("DELETE", "api/daily-plan/task/{taskId}") { call ->
        val (plan, task) = plans.findTask(call.user(), call.path.getValue("taskId").toInt()) ?: return@route fail(404, "任务不存在")
        synchronized(plans) {
            plan.tasks.remove(task)
            plan.customized = true
        }
        ok()
    }

    server.route("POST", "api/daily-plan/task/{taskId}/replace") { call ->
        val (plan, task) = plans.findTask(call.user(), call.path.getValue("taskId").toInt()) ?: return@route fail(404, "任务不存在")
        if (task.completedAt != null) return@route fail(400, "已完成的任务不能更换")
        val replacement = synchronized(plans) {
            val next = plans.pick(call.user(), plan.date, task.part, plan.tasks.map { it.question.str("questionId")!! }.toSet())
                ?: return@route fail(404, "没有可更换的题目")
            plans.task(next, task.part).also { plan.tasks[plan.tasks.indexOf(task)] = it }
        }
        ok(replacement.toJson())
    }
}
