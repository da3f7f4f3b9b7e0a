// Stand-in for AgentWeb (com.just.agentweb), a library not served here.
package com.just.agentweb;

/**
 * Base class for the page-loading callbacks given to {@link AgentWeb}; subclasses override the
 * {@link android.webkit.WebViewClient} methods they need.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
