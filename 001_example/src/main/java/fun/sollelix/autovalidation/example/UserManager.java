/*
 * Class whose save method sends its User and Date arguments to GlobalValidator and does nothing
 * else.
 */
package fun.sollelix.autovalidation.example;

import fun.sollelix.autovalidation.annotation.AutoValidation;
import fun.sollelix.autovalidation.validator.GlobalValidator;

import java.util.Date;

import javax.validation.Valid;

@AutoValidation
public class UserManager {

    public void save(@Valid User user, Date saveTime) {
        // The type array follows the save signature in order, User then Date.
        GlobalValidator.checkMethodParameters(UserManager.class, "save", new Class[] { User.class, Date.class }, this, new Object[] { user, saveTime }, new Class[] { });
    }

}
