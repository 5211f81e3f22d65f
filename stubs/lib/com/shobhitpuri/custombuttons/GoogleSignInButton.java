// Stand-in for the custombuttons library's GoogleSignInButton (not served here): a plain button
// showing the layout's android:text.
package com.shobhitpuri.custombuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class GoogleSignInButton extends Button {

    public GoogleSignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
