package fun.sollelix.autovalidation.example;

import fun.sollelix.autovalidation.annotation.AutoValidation;
import fun.sollelix.autovalidation.validator.GlobalValidator;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;

@AutoValidation
public class User {

    private String username;

    private int age;

    public User(@NotEmpty String username, @Min(0) int age) {
        // Arguments are boxed in parameter order. For example, age 0 passes @Min(0) and -1 does
        // not.
        // The check precedes assignment, so fields are set only after it returns. The types must
        // match the constructor signature exactly, with int.class rather than Integer.class.
        GlobalValidator.checkConstructorParameters(User.class, new Class[] { String.class,
                int.class }, new Object[] { username, age }, new Class[] { });
        this.username = username;
        this.age = age;
    }

    public void setUsername(@NotEmpty String username) {
        GlobalValidator.checkMethodParameters(User.class, "setUsername",
                new Class[] { String.class }, this, new Object[] { username }, new Class[] { });
        this.username = username;
    }

    public void setAge(@Min(0) int age) {
        GlobalValidator.checkMethodParameters(User.class, "setAge", new Class[] {
                int.class }, this, new Object[] { age }, new Class[] { });
        this.age = age;
    }

    public String getUsername() {
        return username;
    }

    public int getAge() {
        return age;
    }

    /**
     * Only validates; this method stores nothing.
     */
    public static void staticSetUsername(@NotEmpty String username) {
        GlobalValidator.checkStaticMethodParameters(User.class, "staticSetUsername", new Class[] { String.class },
                new Object[] { username }, new Class[] { });
    }

}
