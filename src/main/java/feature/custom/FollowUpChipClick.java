/*
 * Click callback for one chip: d() runs select, which passes option.getPrompt() to onSelect, then
 * returns c1_2.a; both fields are fixed at construction.
 */
package feature.custom;

import ee.c1_2;

import we.l_2;

public final class FollowUpChipClick implements we.a_2 {
    public final l_2 onSelect;
    public final FollowUpOption option;

    public FollowUpChipClick(l_2 onSelect, FollowUpOption option) {
        this.onSelect = onSelect;
        this.option = option;
    }

    public final void select() {
        onSelect.a(option.getPrompt());
    }

    @Override
    public Object d() {
        select();
        return c1_2.a;
    }
}
