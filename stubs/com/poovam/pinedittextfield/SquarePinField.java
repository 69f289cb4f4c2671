// Stand-in for com.poovam:pin-edittext-field's SquarePinField (no registry serves it), written from
// its caller (the SMS code field of the sign-in screen): an AppCompatEditText that takes at most
// noOfFields characters. The callers use only EditText members (text, setText, error, editor
// action listener).
package com.poovam.pinedittextfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.valleno.tradex.R;

public class SquarePinField extends AppCompatEditText {

    private static final int DEFAULT_FIELDS = 4;

    public SquarePinField(Context context) {
        this(context, null);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public SquarePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquarePinField, defStyleAttr, 0);
        int fields;
        try {
            fields = a.getInt(R.styleable.SquarePinField_noOfFields, DEFAULT_FIELDS);
        } finally {
            a.recycle();
        }
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(Math.max(1, fields))});
        setMaxLines(1);
        setEms(Math.max(1, fields));
    }
}
