/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.zensaren;

public class DataBindingTriggerClass {
}
