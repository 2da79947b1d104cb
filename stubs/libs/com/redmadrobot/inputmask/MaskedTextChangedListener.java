/*
 * Stand-in for com.redmadrobot.inputmask:input-mask-android (not served by any registry here):
 * only the members this app calls.
 *
 * It does the mask's real work for digit masks such as "+7 ([000]) [000]-[00]-[00]": each
 * character inside square brackets is a slot for one digit, every other character is fixed and is
 * inserted around the digits. Typed digits fill the slots in order; digits beyond the last slot
 * are dropped; the text ends right after the last filled slot, so deleting keeps working. When the
 * text already starts with the mask's fixed leading digits ("+7"), they are not counted as typed,
 * so typing 7012345678 and setting "+7 (701) 234-56-78" both give "+7 (701) 234-56-78".
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    private final EditText field;
    /** The mask: fixed characters, and '\0' for a digit slot. */
    private final StringBuilder mask = new StringBuilder();
    /** Fixed characters before the first slot, e.g. "+7 (". */
    private final String leadingLiteral;
    /** The leading literal up to its last digit, e.g. "+7"; empty if it has no digit. */
    private final String leadingDigits;
    /** Set while this listener rewrites the text, so its own change is not formatted again. */
    private boolean editing = false;

    public MaskedTextChangedListener(String format, EditText field) {
        this.field = field;
        boolean inSlot = false;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '[') {
                inSlot = true;
            } else if (c == ']') {
                inSlot = false;
            } else {
                mask.append(inSlot ? '\0' : c);
            }
        }
        int firstSlot = mask.indexOf("\0");
        leadingLiteral = firstSlot < 0 ? mask.toString() : mask.substring(0, firstSlot);
        int lastDigit = -1;
        for (int i = 0; i < leadingLiteral.length(); i++) {
            if (Character.isDigit(leadingLiteral.charAt(i))) lastDigit = i;
        }
        leadingDigits = leadingLiteral.substring(0, lastDigit + 1);
    }

    /** Formats any text into the mask. */
    String format(String text) {
        String typed = text;
        if (!leadingDigits.isEmpty() && typed.startsWith(leadingDigits)) {
            typed = typed.substring(leadingDigits.length());
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < typed.length(); i++) {
            if (Character.isDigit(typed.charAt(i))) digits.append(typed.charAt(i));
        }
        if (digits.length() == 0) {
            // Nothing typed yet: a part of the fixed prefix may stay, anything else is cleared.
            return leadingLiteral.startsWith(text) ? text : "";
        }
        StringBuilder result = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char c = mask.charAt(i);
            result.append(c == '\0' ? digits.charAt(next++) : c);
        }
        return result.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editing) return;
        String text = editable.toString();
        String formatted = format(text);
        if (formatted.equals(text)) return;
        editing = true;
        try {
            editable.replace(0, editable.length(), formatted);
            field.setSelection(Math.min(formatted.length(), field.length()));
        } finally {
            editing = false;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && field.length() == 0 && !leadingLiteral.isEmpty()) {
            editing = true;
            try {
                field.setText(leadingLiteral);
                field.setSelection(field.length());
            } finally {
                editing = false;
            }
        }
    }
}
