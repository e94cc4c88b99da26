/*
 * Binds the item_invoice_upload layout: a RelativeLayout root holding two image views, an EditText
 * and a title text view. Both inflate overloads lead to bind, which looks up the four children by
 * id. It returns a binding only when all four exist, and otherwise throws a NullPointerException
 * that names the first missing id.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemInvoiceUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addInvoice;

  @NonNull
  public final ImageView deleteInvoice;

  /**
   * Declared as EditText, so a view of another class under invoice_num makes the lookup fail with
   * ClassCastException rather than return null.
   */
  @NonNull
  public final EditText invoiceNum;

  @NonNull
  public final TextView tvTitle;

  private ItemInvoiceUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addInvoice,
      @NonNull ImageView deleteInvoice, @NonNull EditText invoiceNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addInvoice = addInvoice;
    this.deleteInvoice = deleteInvoice;
    this.invoiceNum = invoiceNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but attaching is left to the next step, so the root rather
    // than the parent is returned and bound.
    View root = inflater.inflate(R.layout.item_invoice_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_invoice;
      ImageView addInvoice = ViewBindings.findChildViewById(rootView, id);
      if (addInvoice == null) {
        break missingId;
      }

      id = R.id.delete_invoice;
      ImageView deleteInvoice = ViewBindings.findChildViewById(rootView, id);
      if (deleteInvoice == null) {
        break missingId;
      }

      id = R.id.invoice_num;
      EditText invoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a missing child is
      // reported before any cast problem.
      return new ItemInvoiceUploadBinding((RelativeLayout) rootView, addInvoice, deleteInvoice,
          invoiceNum, tvTitle);
    }
    // id still holds the failed lookup; for example, R.id.invoice_num if both images were found
    // but the text field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
