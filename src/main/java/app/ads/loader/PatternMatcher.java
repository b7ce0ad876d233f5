/*
 * Compiles a regular expression read from a configuration flag once, at construction, and returns
 * the first substring of an input that it matches. An invalid expression leaves pattern null,
 * after which findMatch returns null for any input.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 模式匹配工具。
 *
 * <p>使用配置中给出的正则表达式在输入字符串中查找匹配项。</p>
 *
 * <p>模式在构造时编译一次，之后可多次匹配。</p>
 */
public final class PatternMatcher {
    public final Pattern pattern;
    public PatternMatcher() {
        Pattern tmp;
        try {
            // 从配置中获取正则表达式模式。
            String regex = ConfigRegistry.instance.flagReader
                    .get(ConfigFlags.matchPattern);
            tmp = Pattern.compile(regex);
        } catch (PatternSyntaxException ignored) {
            // 如果正则表达式语法不正确，则将模式设置为null。
            tmp = null;
        }
        pattern = tmp;
    }

    /**
     * 在指定的字符串中查找与模式匹配的第一个子字符串。
     *
     * <p>使用预编译的模式在目标字符串中搜索匹配项。
     * 返回找到的第一个匹配的完整字符串，如果没有找到则返回null。</p>
     *
     * @param str 要搜索的字符串
     * @return 找到的匹配子字符串，如果没有找到则返回null
     */
    @Nullable
    public String findMatch(@Nullable String str) {
        if(pattern != null && str != null) {
            final Matcher matcher = pattern.matcher(str);
            // group() returns the whole match, not a capture group; for example, the pattern \d+
            // on "ab12c3" gives "12".
            if(matcher.find()) return matcher.group();
        }
        return null;
    }
}
