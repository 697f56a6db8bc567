/*
 * Binds the wealth_card_detail_currency_item layout, whose root is a ConstraintLayout, to four
 * children: a RoundButton, two AppCompatTextViews and an AppCompatImageView. bind resolves the
 * four card_currency_* ids in a fixed order. It either returns the filled binding or throws a
 * NullPointerException naming the first id missing. Both the button and the authed text view must
 * exist in the tree, so showing or hiding either one is left to the caller.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public final class WealthCardDetailCurrencyItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * cardCurrencyAuth is the button, while cardCurrencyAuthed, which differs by two letters, is a
     * text view; check the type before editing either.
     */
    @NonNull
    public final RoundButton cardCurrencyAuth;

    @NonNull
    public final AppCompatTextView cardCurrencyAuthed;

    @NonNull
    public final AppCompatImageView cardCurrencyIcon;

    @NonNull
    public final AppCompatTextView cardCurrencyName;

    private WealthCardDetailCurrencyItemBinding(@NonNull ConstraintLayout root,
                                                @NonNull RoundButton cardCurrencyAuth,
                                                @NonNull AppCompatTextView cardCurrencyAuthed,
                                                @NonNull AppCompatImageView cardCurrencyIcon,
                                                @NonNull AppCompatTextView cardCurrencyName) {
        this.root = root;
        this.cardCurrencyAuth = cardCurrencyAuth;
        this.cardCurrencyAuthed = cardCurrencyAuthed;
        this.cardCurrencyIcon = cardCurrencyIcon;
        this.cardCurrencyName = cardCurrencyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Typed ConstraintLayout, so changing the layout's root element also requires changing
        // this return type, the root field and the cast in bind.
        return root;
    }

    @NonNull
    public static WealthCardDetailCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params are not built for any container, and width and
        // height set on the XML root are not applied until the view is attached somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthCardDetailCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false still lets the inflater build layout params
        // for that parent without adding the view. Passing true adds it through addView and then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.wealth_card_detail_currency_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthCardDetailCurrencyItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Checked first, so a layout missing both card_currency_auth and card_currency_name
            // reports card_currency_auth.
            id = R.id.card_currency_auth;
            RoundButton cardCurrencyAuth = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrencyAuth == null) {
                break missingId;
            }

            id = R.id.card_currency_authed;
            AppCompatTextView cardCurrencyAuthed = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrencyAuthed == null) {
                break missingId;
            }

            id = R.id.card_currency_icon;
            AppCompatImageView cardCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrencyIcon == null) {
                break missingId;
            }

            id = R.id.card_currency_name;
            AppCompatTextView cardCurrencyName = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrencyName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even after all four children were found.
            return new WealthCardDetailCurrencyItemBinding((ConstraintLayout) rootView,
                    cardCurrencyAuth, cardCurrencyAuthed, cardCurrencyIcon, cardCurrencyName);
        }
        // id holds the lookup that returned null, and getResourceName gives its qualified name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
