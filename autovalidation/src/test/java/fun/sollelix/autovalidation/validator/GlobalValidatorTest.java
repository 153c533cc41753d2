/*
 * Runs GlobalValidator against a pair of Bean methods, one instance and one static, that carry the
 * same constraints: a NotNull in the Named group on the text and a Valid that cascades into Bean's
 * own NotNull name. The helper methods fix the parameter types, so the tests only vary arguments
 * and groups, comparing the Default group with Named and checking that a signature Bean does not
 * declare gives IllegalArgumentException.
 */
package fun.sollelix.autovalidation.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.validation.ConstraintViolationException;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.junit.Test;

public class GlobalValidatorTest {

    interface Named {
    }

    static class Bean {

        @NotNull
        String name;

        Bean(String name) {
            this.name = name;
        }

        void instance(@Valid Bean bean, @NotNull(groups = Named.class) String text) {
        }

        /**
         * Bean Validation skips static methods, so these arguments are checked through a generated
         * instance mirror with the same annotations.
         */
        static void statics(@Valid Bean bean, @NotNull(groups = Named.class) String text) {
        }

    }

    /**
     * The lookup matches declared parameters by exact type and order, so this must be Bean then
     * String.
     */
    private static final Class<?>[] TYPES = { Bean.class, String.class };

    private static final Class<?>[] NAMED = { Named.class };

    private static void instance(Bean bean, String text, Class<?>... groups) {
        // The fresh Bean is only the receiver; only the arguments are validated.
        GlobalValidator.checkMethodParameters(Bean.class, "instance", TYPES, new Bean("x"),
                new Object[] { bean, text }, groups);
    }

    private static void statics(Bean bean, String text, Class<?>... groups) {
        GlobalValidator.checkStaticMethodParameters(Bean.class, "statics", TYPES, new Object[] { bean, text },
                groups);
    }

    @Test
    public void namedGroupIsCheckedOnlyWhenAskedFor() {
        // With no groups the Default group alone is checked, so a null text passes; asking for
        // Named makes the same call fail.
        instance(new Bean("x"), null);
        assertThrows(ConstraintViolationException.class, () -> instance(new Bean("x"), null, NAMED));
    }

    @Test
    public void validCascadesIntoTheBean() {
        // The text "t" is valid, so the single violation comes from the cascaded Bean's null name.
        assertEquals(1, assertThrows(ConstraintViolationException.class, () -> instance(new Bean(null), "t"))
                .getConstraintViolations().size());
    }

    @Test
    public void staticMethodIsHeldToTheSameRules() {
        // The first call builds and caches the mirror; the later calls reuse it.
        statics(new Bean("x"), null);
        assertThrows(ConstraintViolationException.class, () -> statics(new Bean("x"), null, NAMED));
        assertThrows(ConstraintViolationException.class, () -> statics(new Bean(null), "t"));
    }

    @Test
    public void undeclaredSignatureIsAnError() {
        // No instance method takes a lone Bean, and no constructor takes an Object, so each lookup
        // fails and is rethrown unchecked.
        assertThrows(IllegalArgumentException.class, () -> GlobalValidator.checkMethodParameters(Bean.class,
                "instance", new Class<?>[] { Bean.class }, new Bean("x"), new Object[] { null }, NAMED));
        assertThrows(IllegalArgumentException.class, () -> GlobalValidator.checkConstructorParameters(Bean.class,
                new Class<?>[] { Object.class }, new Object[] { null }, NAMED));
    }

}
