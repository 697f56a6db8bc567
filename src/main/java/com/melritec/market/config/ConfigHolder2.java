/*
 * An empty final class with no fields, methods or state.
 */
package com.melritec.market.config;

public final class ConfigHolder2 {
}
