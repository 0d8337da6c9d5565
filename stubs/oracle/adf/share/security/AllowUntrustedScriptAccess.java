// Stand-in for the hosting framework's oracle.adf.share.security.AllowUntrustedScriptAccess: lets scripts call a class.
package oracle.adf.share.security;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lets untrusted scripts call the annotated class: the methods named, or all of its public
 * methods when none are named.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AllowUntrustedScriptAccess {
    String[] methodNames() default {};
}
