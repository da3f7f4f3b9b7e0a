/*
 * Stand-in for the app's backend (not the real service): the other home entries and the screens of
 * other versions that nothing starts (jobs.md J68-J71, §17): company info, articles, used
 * equipment, data service, study, product centre, old help screens.
 *
 * State used: "machineryMenu" (MachineryData keys: id, title, icon_url).
 */
package com.belsalin.lshm.stubserver;

public final class MoreApi {

    private MoreApi() {
    }

    public static void register(Routes r) {
        r.action("GetFirstPage", MoreApi::firstPage);
    }

    /** ashx GetFirstPage (GET) → {Result, Msg, list: MachineryData[]}: the company-info grid. */
    static Reply firstPage(Call c) {
        return Reply.ok("list", Store.toArray(c.store.all("machineryMenu", o -> true)));
    }
}
