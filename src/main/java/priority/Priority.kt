package priority

/**
 * How urgent a mutation is; a request cancels running work of equal or lower priority.
 */
enum class Priority {
    Default,
    UserInput,
    PreventUserInput,
}
