/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.melritec.common.manager;

public final class PlaceholderManager {
}
