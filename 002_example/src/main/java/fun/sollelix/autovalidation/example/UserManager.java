/*
 * A save method that passes its User and Date arguments to GlobalValidator; only the User
 * parameter carries @Valid, and no groups are given.
 */
package fun.sollelix.autovalidation.example;

import fun.sollelix.autovalidation.annotation.AutoValidation;
import fun.sollelix.autovalidation.validator.GlobalValidator;

import java.util.Date;

import javax.validation.Valid;

@AutoValidation
public class UserManager {

    public void save(@Valid User user, Date date) {
        GlobalValidator.checkMethodParameters(UserManager.class, "save", new Class[]{User.class, Date.class}, this,
                new Object[]{user, date}, new Class[0]);
    }

}
