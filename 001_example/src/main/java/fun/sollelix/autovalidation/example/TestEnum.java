/*
 * Enum with one constant, E, holding an int code; each method passes its Integer argument to
 * GlobalValidator with the enum class, its own method name and its parameter types, so the check
 * can find the matching method.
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
        // Group.class is passed as the group list, matching the annotation's groups; the instance
        // method below passes an empty array.
        GlobalValidator.checkStaticMethodParameters(TestEnum.class, "testStatic", new Class[] { Integer.class }, new Object[] { code }, new Class[] { Group.class });
    }

    public void test(@NotNull Integer code) {
        GlobalValidator.checkMethodParameters(TestEnum.class, "test", new Class[] { Integer.class }, this, new Object[] { code }, new Class[] { });
    }

}
