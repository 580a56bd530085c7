/*
 * Carries one SubscriberOpenEntity in a public field, assigned only by the constructor.
 */
package com.talnelin.steward.entity.event;

import com.talnelin.steward.data.greendao.entity.SubscriberOpenEntity;

public class SubscriberEvent {

    public SubscriberEvent(SubscriberOpenEntity subscriberOpenEntity) {
        this.subscriberOpenEntity = subscriberOpenEntity;
    }

    public SubscriberOpenEntity subscriberOpenEntity;
}
