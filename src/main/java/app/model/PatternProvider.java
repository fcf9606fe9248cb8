/*
 * Builds a compiled regular expression from a PatternConfig, using the kind fixed at construction
 * to choose which stored regex to read. Kind 0 compiles config.regex unchanged, and any other kind
 * compiles config.ignoreCaseRegex. c() hands every kind to compilePattern, so both paths give the
 * same result. A null source string gives null instead of a Pattern.
 */
package app.model;

import java.util.regex.Pattern;

public final class PatternProvider extends o3.f_2 implements n3.a_2 {
    public final PatternConfig config;
    public final int kind;

    public PatternProvider(PatternConfig config, int i) {
        super(0);
        this.kind = i;
        this.config = config;
    }

    public final Pattern compilePattern() {
        Pattern pattern = null;
        PatternConfig patternConfig = this.config;
        switch (this.kind) {
            case 0:
                String str = patternConfig.regex;
                if (str != null) {
                    return Pattern.compile(str);
                }
                return pattern;
            default:
                String str2 = patternConfig.ignoreCaseRegex;
                if (str2 != null) {
                    // Flag 2 is Pattern.CASE_INSENSITIVE, so letter case is ignored when matching.
                    // Each call compiles a new Pattern and nothing is cached.
                    return Pattern.compile(str2, 2);
                }
                return pattern;
        }
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return compilePattern();
            default:
                return compilePattern();
        }
    }
}
