/*
 * Declares an empty public class with no fields or methods.
 */
package app.list;

public class UnusedStub {}
