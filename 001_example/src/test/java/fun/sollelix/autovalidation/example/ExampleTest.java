/*
 * Each test calls the example classes directly and expects a ConstraintViolationException for
 * invalid arguments and a normal return for valid ones.
 */
package fun.sollelix.autovalidation.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Date;

import javax.validation.ConstraintViolationException;

import org.junit.Test;

/** The jobs of the example classes; 002_example runs this same test against its own classes. */
public class ExampleTest {

    @Test
    public void constructorChecksBothParameters() {
        assertEquals("alice", new User("alice", 0).getUsername());
        // Both arguments break a constraint here, and the test expects two violations, so every
        // failing parameter must be reported, not just the first.
        assertEquals(2, assertThrows(ConstraintViolationException.class, () -> new User("", -1))
                .getConstraintViolations().size());
    }

    @Test
    public void settersChangeOnlyValidValues() {
        User user = new User("bob", 3);
        assertThrows(ConstraintViolationException.class, () -> user.setUsername(""));
        assertThrows(ConstraintViolationException.class, () -> user.setAge(-2));
        // The rejected setter calls must leave the earlier values in place.
        assertEquals("bob", user.getUsername());
        assertEquals(3, user.getAge());
        user.setUsername("carol");
        user.setAge(7);
        assertEquals("carol", user.getUsername());
        assertEquals(7, user.getAge());
    }

    @Test
    public void staticSetUsernameChecksItsParameter() {
        assertThrows(ConstraintViolationException.class, () -> User.staticSetUsername(""));
        User.staticSetUsername("x");
    }

    @Test
    public void enumMethodChecksDefaultGroup() {
        // A null argument must fail for the enum constant's instance method.
        assertThrows(ConstraintViolationException.class, () -> TestEnum.E.test(null));
        TestEnum.E.test(1);
    }

    @Test
    public void enumStaticMethodChecksOnlyItsGroup() {
        // Unlike test, testStatic must accept null as well as a value.
        TestEnum.testStatic(null);
        TestEnum.testStatic(1);
    }

    @Test
    public void saveCascadesIntoUserWithoutRequiringArguments() {
        // save must accept a null for either of its two arguments.
        new UserManager().save(new User("dave", 1), null);
        new UserManager().save(null, new Date());
    }

}
