package org.garlebex.resfix;

import android.content.Context;

import org.garlebex.vmp.Vmp;

/**
 * Name-based lookups that return int resource IDs. Each result is cast to Integer and unboxed, so
 * a null result throws NullPointerException rather than returning 0.
 */
public class ResFix {

    /**
     * Static, so one stored Context is shared by every lookup and kept reachable while the class
     * is loaded.
     */
    private static Context context;

    public static void setContext(Context context) {
		Vmp.call1(80, new Object[]{context});
	}

    public static int getResourceAnim(String resourceName) {
		return (Integer) Vmp.call1(64, new Object[]{resourceName});
	}

	public static int getResourceAnimator(String resourceName) {
		return (Integer) Vmp.call1(65, new Object[]{resourceName});
	}

	public static int getResourceArray(String resourceName) {
		return (Integer) Vmp.call1(66, new Object[]{resourceName});
	}

	public static int getResourceAttr(String resourceName) {
		return (Integer) Vmp.call1(67, new Object[]{resourceName});
	}

	public static int getResourceBool(String resourceName) {
		return (Integer) Vmp.call1(68, new Object[]{resourceName});
	}

	public static int getResourceColor(String resourceName) {
		return (Integer) Vmp.call1(69, new Object[]{resourceName});
	}

	public static int getResourceDimen(String resourceName) {
		return (Integer) Vmp.call1(70, new Object[]{resourceName});
	}

	public static int getResourceDrawable(String resourceName) {
		return (Integer) Vmp.call1(71, new Object[]{resourceName});
	}

	public static int getResourceId(String resourceName) {
		return (Integer) Vmp.call1(72, new Object[]{resourceName});
	}

	public static int getResourceInteger(String resourceName) {
		return (Integer) Vmp.call1(74, new Object[]{resourceName});
	}

	public static int getResourceLayout(String resourceName) {
		return (Integer) Vmp.call1(75, new Object[]{resourceName});
	}

	public static int getResourceMenu(String resourceName) {
		return (Integer) Vmp.call1(76, new Object[]{resourceName});
	}

	public static int getResourceString(String resourceName) {
		return (Integer) Vmp.call1(77, new Object[]{resourceName});
	}

	public static int getResourceStyle(String resourceName) {
		return (Integer) Vmp.call1(78, new Object[]{resourceName});
	}

	/**
	 * This form takes the resource type explicitly; the one-argument getResourceId has no type
	 * parameter.
	 */
	public static int getResourceId(String defType, String resourceName) {
		return (Integer) Vmp.call1(73, new Object[]{defType, resourceName});
	}

	public static int getResourceXML(String resourceName) {
		return (Integer) Vmp.call1(79, new Object[]{resourceName});
	}

	/**
	 * Same (defType, name) arguments as the two-argument getResourceId.
	 */
	public static int getDimensionPixelSize(String defType, String resourceName) {
		return (Integer) Vmp.call1(63, new Object[]{defType, resourceName});
	}
}
