/*
 * JUnit suite runner that runs the public member classes of the annotated test class as its
 * children, leaving out abstract ones.
 */
package test.suite;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.runners.Suite;
import org.junit.runners.model.RunnerBuilder;

/**
 * Runs all non-abstract public nested classes contained in
 * the testClass.
 */
public class NonAbstractClassesSuite extends Suite {

    public NonAbstractClassesSuite(Class<?> testClass, RunnerBuilder builder)
            throws Throwable {
        // getClasses also returns public member classes inherited from superclasses, so nested
        // tests declared in a parent class run too.
        super(builder, testClass, filterConcreteClasses(testClass.getClasses()));
    }

    private static Class<?>[] filterConcreteClasses(Class<?>[] classes) {
        List<Class<?>> concreteClasses = new ArrayList<>(classes.length);

        for (Class<?> clazz : classes) {
            // Interfaces carry the abstract modifier as well, so nested interfaces are dropped
            // here.
            if (!Modifier.isAbstract(clazz.getModifiers())) {
                concreteClasses.add(clazz);
            }
        }

        return concreteClasses.toArray(new Class[concreteClasses.size()]);
    }

}
