package fun.sollelix.autovalidation.validator;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validation;
import javax.validation.executable.ExecutableValidator;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.dynamic.DynamicType;
import net.bytebuddy.implementation.StubMethod;

/**
 * Checks the arguments of a constructor or method against its parameter constraints, throwing a
 * {@link ConstraintViolationException} with every violation. An empty groups array means the Default group.
 */
public final class GlobalValidator {

    private static final ExecutableValidator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator()
            .forExecutables();

    /** For each static method, an instance of a generated class whose instance method mirrors it. */
    private static final Map<Method, Object> MIRRORS = new ConcurrentHashMap<>();

    private GlobalValidator() {
    }

    public static void checkConstructorParameters(Class<?> clazz, Class<?>[] parameterTypes, Object[] args,
            Class<?>[] groups) {
        raise(VALIDATOR.validateConstructorParameters(declared(() -> clazz.getDeclaredConstructor(parameterTypes)),
                args, groups));
    }

    public static void checkMethodParameters(Class<?> clazz, String methodName, Class<?>[] parameterTypes,
            Object instance, Object[] args, Class<?>[] groups) {
        raise(VALIDATOR.validateParameters(instance,
                declared(() -> clazz.getDeclaredMethod(methodName, parameterTypes)), args, groups));
    }

    /**
     * Bean Validation ignores static methods, so the arguments are validated against an instance method of
     * the same name, parameters and annotations, generated once per static method.
     */
    public static void checkStaticMethodParameters(Class<?> clazz, String methodName, Class<?>[] parameterTypes,
            Object[] args, Class<?>[] groups) {
        Object mirror = MIRRORS.computeIfAbsent(declared(() -> clazz.getDeclaredMethod(methodName, parameterTypes)),
                GlobalValidator::mirror);
        checkMethodParameters(mirror.getClass(), methodName, parameterTypes, mirror, args, groups);
    }

    private static Object mirror(Method method) {
        DynamicType.Builder.MethodDefinition.ParameterDefinition.Simple<Object> definition = new ByteBuddy()
                .subclass(Object.class)
                // Beside the static method's class, so that package-private parameter types stay visible.
                .name(method.getDeclaringClass().getName() + "$AutoValidation$" + method.getName())
                .defineMethod(method.getName(), method.getReturnType(), Visibility.PUBLIC);
        for (ParameterDescription parameter : new MethodDescription.ForLoadedMethod(method).getParameters()) {
            definition = definition.withParameter(parameter.getType())
                    .annotateParameter(parameter.getDeclaredAnnotations());
        }
        Class<?> type = definition.intercept(StubMethod.INSTANCE).annotateMethod(method.getDeclaredAnnotations())
                .make().load(method.getDeclaringClass().getClassLoader()).getLoaded();
        return declared(() -> type.getDeclaredConstructor().newInstance());
    }

    /** Runs a reflective lookup, handing its failure on unchecked. */
    private static <T> T declared(Callable<T> lookup) {
        try {
            return lookup.call();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void raise(Set<? extends ConstraintViolation<?>> violations) {
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
    }

}
