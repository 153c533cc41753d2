/*
 * An enum whose static and instance methods each pass their own class, name, parameter types and
 * arguments to GlobalValidator before returning.
 */
package fun.sollelix.autovalidation.example;

import fun.sollelix.autovalidation.annotation.AutoValidation;
import fun.sollelix.autovalidation.validator.GlobalValidator;

import javax.validation.constraints.NotNull;

@AutoValidation
public enum TestEnum {
    
    E(1);
    
    private final int code;
    
    TestEnum(int code) {
        this.code = code;
    }

    @AutoValidation(groups = Group.class)
    public static void testStatic(@NotNull Integer code) {
        // No instance is passed, and the group array holds Group.class to match this method's
        // annotation.
        GlobalValidator.checkStaticMethodParameters(TestEnum.class, "testStatic", new Class[]{Integer.class},
                new Object[]{code}, new Class[]{Group.class});
    }
    
    public void test(@NotNull Integer code) {
        GlobalValidator.checkMethodParameters(TestEnum.class, "test", new Class[]{Integer.class}, this,
                new Object[]{code}, new Class[0]);
    }
    
}
