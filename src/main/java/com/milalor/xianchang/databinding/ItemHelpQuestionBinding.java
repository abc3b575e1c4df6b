/*
 * Binds the item_help_question layout: a ConstraintLayout root, also exposed as
 * contactItemClFrame, around one TextView contactTvQuestion. bind looks up only that text view by
 * id, so its id is the only one the error path can report.
 */
package com.milalor.xianchang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milalor.xianchang.R;

public final class ItemHelpQuestionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView. bind fills both fields from the one root view.
     */
    public final ConstraintLayout contactItemClFrame;

    public final TextView contactTvQuestion;

    private ItemHelpQuestionBinding(ConstraintLayout rootView, ConstraintLayout contactItemClFrame,
            TextView contactTvQuestion) {
        this.rootView = rootView;
        this.contactItemClFrame = contactItemClFrame;
        this.contactTvQuestion = contactTvQuestion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHelpQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHelpQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params. Adding the view happens next and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_help_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHelpQuestionBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast, not searched, so this step cannot break to the error path. A root
            // that is not a ConstraintLayout throws a ClassCastException here.
            ConstraintLayout contactItemClFrame = (ConstraintLayout) rootView;

            id = R.id.contact_tv_question;
            // The only lookup that can fail. When it does, id holds R.id.contact_tv_question.
            TextView contactTvQuestion = rootView.findViewById(id);
            if (contactTvQuestion == null) {
                break missingId;
            }

            return new ItemHelpQuestionBinding((ConstraintLayout) rootView, contactItemClFrame,
                    contactTvQuestion);
        }
        // Converts that id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
