package org.garlebex.sharp;

import org.garlebex.vmp.Vmp;

/**
 * Holds one callback's action together with its index, result and showPos flags.
 */
public class CallbackBean {

    private String action;
    private int index = 0;
    private boolean result;
    private boolean showPos;

    /**
     * The one-argument form defaults showPos to true.
     */
    public CallbackBean(String action) {
		this(action, true);
	}

	public CallbackBean(String action, boolean showPos) {
		this.action = action;
		this.showPos = showPos;
		// result starts false and index starts 0, so a bean read before any setter reports false
		// and 0.
		result = false;
	}

	public String getAction() {
		return (String) Vmp.call1(49, new Object[]{this});
	}

	/**
	 * @return the index
	 */
	public int getIndex() {
		// Unboxed from the call's result, so a null there throws NullPointerException.
		return (Integer) Vmp.call1(50, new Object[]{this});
	}

	/**
	 * @return the result
	 */
	public boolean getResult() {
		return (Boolean) Vmp.call1(51, new Object[]{this});
	}

	/**
	 * @return the showPos
	 */
	public boolean getShowPos() {
		return (Boolean) Vmp.call1(52, new Object[]{this});
	}

	public void setAction(String action) {
		Vmp.call1(53, new Object[]{this, action});
	}

	/**
	 * @param index the index to set
	 */
	public void setIndex(int index) {
		Vmp.call1(54, new Object[]{this, index});
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(boolean result) {
		Vmp.call1(55, new Object[]{this, result});
	}

	/**
	 * @param showPos the showPos to set
	 */
	public void setShowPos(boolean showPos) {
		Vmp.call1(56, new Object[]{this, showPos});
	}
}
