/*
 * Base binding that gives subclasses a public ActionSource field, contentModel, which
 * ItemBinding2.f reads.
 */
package app.binding;

import android.view.View;

import app.work.ActionSource;

public abstract class ContentModelBinding extends androidx.databinding.o_2 {
    public ActionSource contentModel;

    public ContentModelBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
