/*
 * A user with a name and age, where the constructor and each setter first hand their arguments and
 * declared parameter types to GlobalValidator, then store the value, while getters read the fields
 * directly.
 */
package fun.sollelix.autovalidation.example;

import fun.sollelix.autovalidation.annotation.AutoValidation;
import fun.sollelix.autovalidation.validator.GlobalValidator;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;

@AutoValidation
public class User {
    
    private String username;
    
    private int age;
    
    public User(
            @NotEmpty String username, 
            @Min(0) int age) {
        // The check comes before the assignments, so the fields are written only after it returns;
        // int.class matches the primitive parameter while age is boxed into the Object array.
        GlobalValidator.checkConstructorParameters(User.class, new Class[]{String.class, int.class},
                new Object[]{username, age}, new Class[0]);
        this.username = username;
        this.age = age;
    }
    
    public void setUsername(@NotEmpty String username) {
        GlobalValidator.checkMethodParameters(User.class, "setUsername", new Class[]{String.class}, this,
                new Object[]{username}, new Class[0]);
        this.username = username;
    }
    
    public void setAge(@Min(0) int age) {
        GlobalValidator.checkMethodParameters(User.class, "setAge", new Class[]{int.class}, this, new Object[]{age},
                new Class[0]);
        this.age = age;
    }

    public String getUsername() {
        return username;
    }

    public int getAge() {
        return age;
    }
    
    /**
     * Passes no instance because the method is static, and stores nothing.
     */
    public static void staticSetUsername(@NotEmpty String username) {
        GlobalValidator.checkStaticMethodParameters(User.class, "staticSetUsername", new Class[]{String.class},
                new Object[]{username}, new Class[0]);
    }

}
