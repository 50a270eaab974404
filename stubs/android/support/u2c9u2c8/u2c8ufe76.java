// Replacement for the support library's (obfuscated) parameter annotation, which is not served as
// a jar: it marks a parameter and has no effect.
package android.support.u2c9u2c8;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface u2c8ufe76 {
}
