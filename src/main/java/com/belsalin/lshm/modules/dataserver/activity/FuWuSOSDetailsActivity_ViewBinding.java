/*
 * After the base binding runs, looks up each of the twelve TextView fields of
 * FuWuSOSDetailsActivity by its id, and on unbind sets each one back to null.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("UnusedParameters")
public class FuWuSOSDetailsActivity_ViewBinding<T extends FuWuSOSDetailsActivity> extends BaseActivity_ViewBinding<T> {
  public FuWuSOSDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is missing from the layout or the view is not a
    // TextView. The quoted field name identifies the field in that error. The same rule holds for
    // every lookup below.
    target.jiBianHao = finder.findRequiredViewAsType(source, R.id.jiBianHao, "field 'jiBianHao'", TextView.class);
    target.jiQiXingHao = finder.findRequiredViewAsType(source, R.id.jiQiXingHao, "field 'jiQiXingHao'", TextView.class);
    target.BaoGaoBianHao = finder.findRequiredViewAsType(source, R.id.BaoGaoBianHao, "field 'BaoGaoBianHao'", TextView.class);
    target.quYangBuWei = finder.findRequiredViewAsType(source, R.id.quYangBuWei, "field 'quYangBuWei'", TextView.class);
    target.baoGaoRiQi = finder.findRequiredViewAsType(source, R.id.baoGaoRiQi, "field 'baoGaoRiQi'", TextView.class);
    target.quYangRiQu = finder.findRequiredViewAsType(source, R.id.quYangRiQu, "field 'quYangRiQu'", TextView.class);
    target.danHao = finder.findRequiredViewAsType(source, R.id.danHao, "field 'danHao'", TextView.class);
    target.SMU = finder.findRequiredViewAsType(source, R.id.SMU, "field 'SMU'", TextView.class);
    target.jiShiBiao = finder.findRequiredViewAsType(source, R.id.jiShiBiao, "field 'jiShiBiao'", TextView.class);
    target.shiFouHuanYou = finder.findRequiredViewAsType(source, R.id.shiFouHuanYou, "field 'shiFouHuanYou'", TextView.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.jianYI = finder.findRequiredViewAsType(source, R.id.jianYI, "field 'jianYI'", TextView.class);
  }

  @Override public void unbind() {
    // Kept locally so the fields can still be cleared once the base unbind has run.
    T target = this.target;
    super.unbind();

    // Nulling every bound view means the binding leaves no view references behind after unbind.
    target.jiBianHao = null;
    target.jiQiXingHao = null;
    target.BaoGaoBianHao = null;
    target.quYangBuWei = null;
    target.baoGaoRiQi = null;
    target.quYangRiQu = null;
    target.danHao = null;
    target.SMU = null;
    target.jiShiBiao = null;
    target.shiFouHuanYou = null;
    target.status = null;
    target.jianYI = null;
  }
}
