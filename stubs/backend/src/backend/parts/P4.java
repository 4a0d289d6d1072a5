package backend.parts;

import backend.Api;

/** P4: orders and order processing (finance, credit, contracts, co-lessee, refund, coupons). Seed: seed/p4.json. */
public final class P4 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
