/*
 * Makes a CheckAdapter from the BtnModel titles, keeping their order; the BtnModel objects
 * themselves are not kept.
 */
package free.com.recevie.adapter;

import free.com.recevie.entity.BtnModel;

import java.util.List;
import java.util.stream.Collectors;

public class Check1Adapter extends CheckAdapter {

    public Check1Adapter(List<BtnModel> list) {
        super(list.stream().map(model -> model.title).collect(Collectors.toList()));
    }
}
