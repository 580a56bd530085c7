/*
 * Adds nothing of its own; all behaviour comes from BaseSubscriptionPresenter.
 */
package com.talnelin.steward.mvp.presenter;

public class AddSubscriptionPresenter extends BaseSubscriptionPresenter {

}
