package app.url;

import kotlin.text.y_2;
import kotlin.text.z_2;

/**
 * 统一资源 URL 解析。
 *
 * 规则：
 *  - 空白 → 原样返回
 *  - 已是 http:// 或 https:// 且不含本地地址 → 直接返回
 *  - 含 localhost / 127.0.0.1 / 10.0.2.2 → 取 path 拼基础地址（ApiEndpoint）
 *  - 相对路径 → 基础地址 + / + path
 */
public abstract class UrlResolver {
    public static final String resolveUrl(String url) {
        if (z_2.X(url)) {
            return url;
        }
        String base = z_2.S0(app.network.ApiEndpoint.getBaseUrl(), '/');
        if (!y_2.C(url, "http://", true) && !y_2.C(url, "https://", true)) {
            return base + "/" + z_2.T0(url, '/');
        }
        // Hosts are matched on a copy lowercased with Locale.ROOT, so the result does not depend
        // on the device language. The path below comes from the original url, so its case is kept.
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        boolean isLocal = z_2.J(lower, "://localhost", false, 2, null)
                || z_2.J(lower, "://127.0.0.1", false, 2, null)
                || z_2.J(lower, "://10.0.2.2", false, 2, null);
        // Absolute URLs on any other host are returned unchanged.
        if (!isLocal) return url;
        String path = z_2.C0(z_2.F0(url, "://", null, 2, null), '/', "");
        if (z_2.X(path)) return base;
        return base + "/" + path;
    }
}
