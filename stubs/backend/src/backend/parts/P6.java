package backend.parts;

import backend.Api;

/** P6: my centre: loans, repayment, final payment, settlement/transfer, spare key, wallet. Seed: seed/p6.json. */
public final class P6 implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
    }
}
