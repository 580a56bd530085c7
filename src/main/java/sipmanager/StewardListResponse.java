package sipmanager;

import java.util.List;

/**
 * A list answer of the steward backend, as the data of a StewardResponse.
 */
public class StewardListResponse<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
