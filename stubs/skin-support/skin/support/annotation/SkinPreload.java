// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a screen whose skin is prepared ahead of time. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SkinPreload {
}
