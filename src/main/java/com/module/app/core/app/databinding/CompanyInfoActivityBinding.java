/*
 * View binding for company_info_activity: a ConstraintLayout root with logo, name, company, line
 * and two agreement TextViews, plus an included top layout bound as TopLayoutBinding. bind checks
 * seven ids in field order, and the first one that findViewById cannot resolve ends the search and
 * is named in the thrown exception. Both inflate overloads funnel into bind, so an inflated layout
 * is validated the same way as a view passed in directly.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.res.databinding.TopLayoutBinding;
import com.module.app.core.app.R;

public final class CompanyInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsCompany;

  @NonNull
  public final TextView aboutUsLine;

  @NonNull
  public final ImageView aboutUsLogo;

  @NonNull
  public final TextView aboutUsName;

  @NonNull
  public final TextView agreementPrivacy;

  @NonNull
  public final TextView agreementPrivate;

  /**
   * Nested binding for the included view with id companyInfoTop, built from that view rather than
   * looked up field by field.
   */
  @NonNull
  public final TopLayoutBinding companyInfoTop;

  private CompanyInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutUsCompany, @NonNull TextView aboutUsLine,
      @NonNull ImageView aboutUsLogo, @NonNull TextView aboutUsName,
      @NonNull TextView agreementPrivacy, @NonNull TextView agreementPrivate,
      @NonNull TopLayoutBinding companyInfoTop) {
    this.rootView = rootView;
    this.aboutUsCompany = aboutUsCompany;
    this.aboutUsLine = aboutUsLine;
    this.aboutUsLogo = aboutUsLogo;
    this.aboutUsName = aboutUsName;
    this.agreementPrivacy = agreementPrivacy;
    this.agreementPrivate = agreementPrivate;
    this.companyInfoTop = companyInfoTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.company_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding that
    // lookup's id.
    missingId: {
      id = R.id.about_us_company;
      TextView aboutUsCompany = rootView.findViewById(id);
      if (aboutUsCompany == null) {
        break missingId;
      }

      id = R.id.about_us_line;
      TextView aboutUsLine = rootView.findViewById(id);
      if (aboutUsLine == null) {
        break missingId;
      }

      id = R.id.about_us_logo;
      ImageView aboutUsLogo = rootView.findViewById(id);
      if (aboutUsLogo == null) {
        break missingId;
      }

      id = R.id.about_us_name;
      TextView aboutUsName = rootView.findViewById(id);
      if (aboutUsName == null) {
        break missingId;
      }

      id = R.id.agreement_privacy;
      TextView agreementPrivacy = rootView.findViewById(id);
      if (agreementPrivacy == null) {
        break missingId;
      }

      id = R.id.agreement_private;
      TextView agreementPrivate = rootView.findViewById(id);
      if (agreementPrivate == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout, which
      // TopLayoutBinding.bind then wraps.
      id = R.id.companyInfoTop;
      View companyInfoTop = rootView.findViewById(id);
      if (companyInfoTop == null) {
        break missingId;
      }
      TopLayoutBinding binding_companyInfoTop = TopLayoutBinding.bind(companyInfoTop);

      // Reached only when all seven lookups succeeded. For example, a missing agreement_private
      // stops at the sixth check and companyInfoTop is never looked up.
      return new CompanyInfoActivityBinding((ConstraintLayout) rootView, aboutUsCompany,
          aboutUsLine, aboutUsLogo, aboutUsName, agreementPrivacy, agreementPrivate,
          binding_companyInfoTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
