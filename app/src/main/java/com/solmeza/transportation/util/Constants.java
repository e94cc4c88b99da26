/*
 * Declares an empty final class that holds no constants.
 */
package com.solmeza.transportation.util;

public final class Constants {
}
