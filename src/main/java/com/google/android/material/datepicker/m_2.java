/*
 * Holds one method, I, whose body is empty, so calling it does nothing.
 */
package com.google.android.material.datepicker;

public final class m_2 {
    public final void I() {
    }
}
