// Stand-in for Realm 7's @RealmModule (in-memory Realm); see README.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a module class. A module object given to a RealmConfiguration maps to its generated
 * mediator {@code io.realm.<ModuleSimpleName>Mediator}, which defines the schema; the elements
 * below only document the module (the mediator already lists its classes).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    /**
     * Realm's annotation also has allClasses and naming-policy elements.
     */
    boolean library() default false;

    Class<?>[] classes() default {};
}
