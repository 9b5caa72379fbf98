package server;

import app.endpoints.ApiEndpoints;

/** Stand-in server (see GameBoxServer): home-page config paths. */
class IndexRoutes {

    static void add(GameBoxServer s) {
        s.route(ApiEndpoints.indexExtraPath, c -> c.obj("index_extra"));
    }
}
