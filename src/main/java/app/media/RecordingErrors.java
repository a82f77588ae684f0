/*
 * Maps a throwable from recording setup to a fixed user-facing message chosen by its exception
 * type, with a generic message for anything else.
 */
package app.media;

import java.io.IOException;

import xe.t_2;

public abstract class RecordingErrors {
    public static final String toUserMessage(Throwable throwable) {
        t_2.f(throwable, "error");
        if (throwable instanceof SecurityException) {
            return "麦克风权限未开启，请在系统设置中允许 Voxly 使用麦克风";
        }
        if (throwable instanceof IOException) {
            return "录音文件保存失败，请检查手机存储空间后重试";
        }
        // IllegalStateException and SecurityException are RuntimeException subclasses, so they
        // must be tested before the RuntimeException branch; IOException is a checked exception
        // and never reaches that branch.
        if (throwable instanceof IllegalStateException) {
            return "麦克风被其他应用占用，请关闭后重试";
        }
        if (throwable instanceof RuntimeException) {
            return "麦克风当前不可用，请稍后重试";
        }
        return "录音启动失败，请重试";
    }
}
