/*
 * Empty class with no fields or methods, so it carries no state.
 */
package com.selberia.dqh;

public class DataBindingInfo {
}
