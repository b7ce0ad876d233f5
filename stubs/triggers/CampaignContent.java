// Stand-in for Firebase In-App Messaging's campaign content with its triggers (not served).
package triggers;

import java.util.Collections;
import java.util.List;

import conditions.TriggerCondition;

public class CampaignContent {
    public boolean isForegroundTriggered() {
        return false;
    }

    public List<TriggerCondition> triggers() {
        return Collections.emptyList();
    }
}
