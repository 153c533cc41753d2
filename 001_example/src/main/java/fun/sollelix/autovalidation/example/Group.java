/*
 * Empty interface that TestEnum.testStatic names as its validation group.
 */
package fun.sollelix.autovalidation.example;

public interface Group {

}
