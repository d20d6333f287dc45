/*
 * Declares a class with no fields, constructors or methods, so it holds no parsing logic.
 */
package app.json;

public class RootParser {
}
