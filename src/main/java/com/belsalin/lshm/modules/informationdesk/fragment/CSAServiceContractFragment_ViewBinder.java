/*
 * Butter Knife binder for CSAServiceContractFragment: each bind call builds a new
 * CSAServiceContractFragment_ViewBinding from the target, finder and source and returns it for
 * later unbinding.
 */
package com.belsalin.lshm.modules.informationdesk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * fragment ViewBinder
 */
public final class CSAServiceContractFragment_ViewBinder implements ViewBinder<CSAServiceContractFragment> {
    @Override
    public Unbinder bind(Finder finder, CSAServiceContractFragment target, Object source) {
        return new CSAServiceContractFragment_ViewBinding<>(target, finder, source);
    }
}
