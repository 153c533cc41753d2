package fun.sollelix.autovalidation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a type or method whose parameters are checked by
 * {@link fun.sollelix.autovalidation.validator.GlobalValidator}. Nothing reads it at run time: each call
 * passes the groups named here itself.
 */
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface AutoValidation {

    Class<?>[] groups() default {};

}
