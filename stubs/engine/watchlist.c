/*
 * Stand-in engine: the Watchlist object. Groups and their stocks live in memory for the life of
 * the object (the real engine syncs them with the server); after every change the Kotlin
 * WatchlistCallback hears groups(groups, stockInfo, ties), as it does from the real engine.
 */
#include "engine.h"
#include <stdlib.h>
#include <string.h>
#include <stdio.h>
#include <time.h>

#define MAX_GROUPS 64
#define MAX_STOCKS 512
/* SortField's wire value (its place in the Kotlin enum, from 1 for NONE) */
#define SORT_ADD_DATE 21

typedef struct {
    void (*free)(uint64_t handle);
    uint64_t (*clone)(uint64_t handle);
    void (*groups)(uint64_t handle, RustBuffer groups, RustBuffer stock_info, RustBuffer ties, void *out, RustCallStatus *st);
    void (*funds)(uint64_t handle, RustBuffer funds, void *out, RustCallStatus *st);
    void (*stocks)(uint64_t handle, RustBuffer notes, void *out, RustCallStatus *st);
    void (*counter_ids)(uint64_t handle, int64_t group_id, RustBuffer sort_mode, RustBuffer sort_groups, void *out, RustCallStatus *st);
} WatchlistCallbackVTable;

static const WatchlistCallbackVTable *callback_vtable;

void uniffi_engine_uniffi_fn_init_callback_vtable_watchlistcallback(const WatchlistCallbackVTable *vtable) {
    callback_vtable = vtable;
}

typedef struct { char *items[MAX_STOCKS]; int n; } List;

typedef struct {
    int64_t id;
    char *name;
    int32_t kind;                     /* 1 system (the all group), 2 the user's own */
    uint8_t hidden;
    List counters;
} Group;

typedef struct {
    char *uuid;
    uint64_t callback;
    Group groups[MAX_GROUPS];
    int n_groups;
    int64_t next_id;
    List tied;
    List added;                       /* every stock of the watchlist, in the order it was added */
    int64_t added_at[MAX_STOCKS];     /* and when (seconds), the stock's watchedAt */
} Watchlist;

static int list_find(const List *l, const char *s) {
    for (int i = 0; i < l->n; i++) if (strcmp(l->items[i], s) == 0) return i;
    return -1;
}
static void list_add(List *l, const char *s) {
    if (list_find(l, s) < 0 && l->n < MAX_STOCKS) l->items[l->n++] = strdup(s);
}
static void list_remove(List *l, const char *s) {
    int i = list_find(l, s);
    if (i < 0) return;
    free(l->items[i]);
    memmove(&l->items[i], &l->items[i + 1], sizeof(char *) * (size_t)(l->n - i - 1));
    l->n--;
}
/* Moves the listed entries to the front, in the given order */
static void list_order(List *l, const List *order) {
    List out = {0};
    for (int i = 0; i < order->n; i++) if (list_find(l, order->items[i]) >= 0) out.items[out.n++] = strdup(order->items[i]);
    for (int i = 0; i < l->n; i++) {
        if (list_find(&out, l->items[i]) < 0) out.items[out.n++] = strdup(l->items[i]);
        free(l->items[i]);
    }
    *l = out;
}
static void list_clear(List *l) { for (int i = 0; i < l->n; i++) free(l->items[i]); l->n = 0; }

/* A stock enters the watchlist: its add time is kept until it leaves */
static void watch(Watchlist *w, const char *id) {
    if (list_find(&w->added, id) >= 0 || w->added.n >= MAX_STOCKS) return;
    w->added_at[w->added.n] = (int64_t)time(NULL);
    list_add(&w->added, id);
}
static void unwatch(Watchlist *w, const char *id) {
    int i = list_find(&w->added, id);
    if (i < 0) return;
    memmove(&w->added_at[i], &w->added_at[i + 1], sizeof(int64_t) * (size_t)(w->added.n - i - 1));
    list_remove(&w->added, id);
}

/* Reads a lowered List<String>, taking ownership of the buffer */
static List read_strings(RustBuffer b) {
    List l = {0};
    R r = r_of(b);
    int32_t n = r_i32(&r);
    for (int i = 0; i < n; i++) {
        char *s = r_str(&r);
        list_add(&l, s);
        free(s);
    }
    rb_release(b);
    return l;
}
static int read_ids(RustBuffer b, int64_t *ids, int max) {
    R r = r_of(b);
    int32_t n = r_i32(&r);
    int k = 0;
    for (int i = 0; i < n && k < max; i++) ids[k++] = r_i64(&r);
    rb_release(b);
    return k;
}

static Watchlist *wl(int64_t ptr) { return (Watchlist *)(uintptr_t)ptr; }

static Group *group(Watchlist *w, int64_t id) {
    for (int i = 0; i < w->n_groups; i++) if (w->groups[i].id == id) return &w->groups[i];
    return NULL;
}

/* The default group: it holds every stock of the watchlist */
static Group *all_group(Watchlist *w) {
    for (int i = 0; i < w->n_groups; i++) if (w->groups[i].kind == 1) return &w->groups[i];
    return NULL;
}

/* "ST/US/AAPL" -> market US, code AAPL */
static void split_counter(const char *id, char *market, char *code, size_t cap) {
    const char *a = strchr(id, '/');
    const char *b = a ? strchr(a + 1, '/') : NULL;
    if (a && b) {
        size_t m = (size_t)(b - a - 1);
        if (m >= cap) m = cap - 1;
        memcpy(market, a + 1, m); market[m] = 0;
        strncpy(code, b + 1, cap - 1); code[cap - 1] = 0;
    } else {
        market[0] = 0;
        strncpy(code, id, cap - 1); code[cap - 1] = 0;
    }
}

static void notify(Watchlist *w) {
    if (!callback_vtable || !w->callback) return;
    W g = {0}, s = {0}, t = {0};
    List all = {0};
    w_i32(&g, w->n_groups);
    for (int i = 0; i < w->n_groups; i++) {
        Group *gr = &w->groups[i];
        w_i64(&g, gr->id);
        w_str(&g, gr->name);
        w_i32(&g, gr->kind);
        w_str(&g, "");                /* hashUuid */
        w_str(&g, gr->kind == 1 ? "All" : gr->name);   /* showName */
        w_u8(&g, gr->hidden);
        w_i32(&g, gr->counters.n);
        for (int k = 0; k < gr->counters.n; k++) {
            w_str(&g, gr->counters.items[k]);
            list_add(&all, gr->counters.items[k]);
        }
        w_i32(&g, 0);                 /* relevantInfo */
        w_i64(&g, i);                 /* index */
        w_u8(&g, 1);                  /* initialized */
    }
    w_i32(&s, all.n);
    for (int k = 0; k < all.n; k++) {
        char market[32], code[128];
        split_counter(all.items[k], market, code, sizeof code);
        w_str(&s, all.items[k]);
        w_str(&s, market);
        w_str(&s, code);
        w_str(&s, code);              /* name: no quote data here, the code stands in */
        w_str(&s, "");                /* adr */
        w_u8(&s, 0);                  /* holdingInfo: none */
        int at = list_find(&w->added, all.items[k]);
        w_i64(&s, at < 0 ? 0 : w->added_at[at]);   /* quoteInfo.watchedAt */
        w_str(&s, "");                /* quoteInfo.price */
        w_u8(&s, 0);                  /* quoteInfo.adjusted: none */
        w_u8(&s, 0);                  /* industry: none */
        w_u8(&s, 0);                  /* liveScope: none */
        w_u8(&s, 0);                  /* icons: none */
        w_u8(&s, list_find(&w->tied, all.items[k]) >= 0);
    }
    w_i32(&t, w->tied.n);
    for (int k = 0; k < w->tied.n; k++) w_str(&t, w->tied.items[k]);
    list_clear(&all);
    RustCallStatus st = {0};
    uint64_t out_return = 0;          /* groups returns nothing, but the slot must be there */
    callback_vtable->groups(w->callback, w_done(&g), w_done(&s), w_done(&t), &out_return, &st);
    if (st.code) rb_release(st.error_buf);
}

static int64_t no_group(void) { return (int64_t)fut_err(api_error_other(404, "no such watchlist group")); }

int64_t uniffi_engine_uniffi_fn_constructor_watchlist_new(RustBuffer uuid, RustBuffer account_channel, RustBuffer aaid,
        int64_t http, int64_t callback, RustCallStatus *st) {
    (void)http; (void)st;
    Watchlist *w = calloc(1, sizeof *w);
    w->uuid = str_of(uuid);
    w->callback = (uint64_t)callback;
    w->next_id = 1;
    Group *all = &w->groups[w->n_groups++];
    all->id = w->next_id++;
    all->name = strdup("all");
    all->kind = 1;
    rb_release(account_channel);
    rb_release(aaid);
    return (int64_t)(uintptr_t)w;
}

int64_t uniffi_engine_uniffi_fn_clone_watchlist(int64_t handle, RustCallStatus *st) { (void)st; return handle; }

/* Handles are not counted here (clone returns the same one), so the object stays for the process */
void uniffi_engine_uniffi_fn_free_watchlist(int64_t handle, RustCallStatus *st) { (void)handle; (void)st; }

RustBuffer uniffi_engine_uniffi_fn_method_watchlist_uuid(int64_t ptr, RustCallStatus *st) {
    (void)st;
    return rb_str(wl(ptr)->uuid);
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_refresh(int64_t ptr, int8_t sub) {
    (void)sub;
    notify(wl(ptr));
    return (int64_t)fut_void();
}

/* Subscribing again (a watchlist page shown again) sends the watchlist as it stands, as a refresh does. */
int64_t uniffi_engine_uniffi_fn_method_watchlist_resubscribe(int64_t ptr) {
    notify(wl(ptr));
    return (int64_t)fut_void();
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_add_group(int64_t ptr, RustBuffer name) {
    Watchlist *w = wl(ptr);
    char *n = str_of(name);
    if (w->n_groups >= MAX_GROUPS) { free(n); return (int64_t)fut_err(api_error_other(400, "too many groups")); }
    Group *g = &w->groups[w->n_groups++];
    memset(g, 0, sizeof *g);
    g->id = w->next_id++;
    g->name = n;
    g->kind = 2;
    notify(w);
    return (int64_t)fut_i64(g->id);
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_rename_group(int64_t ptr, int64_t id, RustBuffer name) {
    Watchlist *w = wl(ptr);
    char *n = str_of(name);
    Group *g = group(w, id);
    if (!g) { free(n); return no_group(); }
    free(g->name);
    g->name = n;
    notify(w);
    return (int64_t)fut_void();
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_remove_group(int64_t ptr, int64_t id, int8_t delete_stocks) {
    Watchlist *w = wl(ptr);
    Group *g = group(w, id);
    if (!g) return no_group();
    if (g->kind == 1) return (int64_t)fut_err(api_error_other(400, "the default group stays"));
    if (delete_stocks) {
        for (int i = 0; i < w->n_groups; i++) {
            if (&w->groups[i] == g) continue;
            for (int k = 0; k < g->counters.n; k++) list_remove(&w->groups[i].counters, g->counters.items[k]);
        }
        for (int k = 0; k < g->counters.n; k++) unwatch(w, g->counters.items[k]);
    }
    list_clear(&g->counters);
    free(g->name);
    int idx = (int)(g - w->groups);
    memmove(g, g + 1, sizeof(Group) * (size_t)(w->n_groups - idx - 1));
    w->n_groups--;
    notify(w);
    return (int64_t)fut_void();
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_add_stocks(int64_t ptr, RustBuffer counters, RustBuffer groups,
        RustBuffer remove_groups, int8_t sub) {
    (void)sub;
    Watchlist *w = wl(ptr);
    List c = read_strings(counters);
    int64_t add[MAX_GROUPS], rem[MAX_GROUPS];
    int na = read_ids(groups, add, MAX_GROUPS), nr = read_ids(remove_groups, rem, MAX_GROUPS);
    for (int i = 0; i < na; i++) if (!group(w, add[i])) { list_clear(&c); return no_group(); }
    /* No groups means the default group; a stock added to any group is in the default group too */
    for (int k = 0; k < c.n; k++) { list_add(&all_group(w)->counters, c.items[k]); watch(w, c.items[k]); }
    for (int i = 0; i < na; i++) for (int k = 0; k < c.n; k++) list_add(&group(w, add[i])->counters, c.items[k]);
    for (int i = 0; i < nr; i++) {
        Group *g = group(w, rem[i]);
        if (g) for (int k = 0; k < c.n; k++) list_remove(&g->counters, c.items[k]);
    }
    list_clear(&c);
    notify(w);
    return (int64_t)fut_void();
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_remove_stocks(int64_t ptr, RustBuffer counters, RustBuffer groups, int8_t remove_all) {
    Watchlist *w = wl(ptr);
    List c = read_strings(counters);
    int64_t ids[MAX_GROUPS];
    int n = read_ids(groups, ids, MAX_GROUPS);
    /* Out of the default group is out of the watchlist */
    for (int j = 0; j < n; j++) remove_all |= ids[j] == all_group(w)->id;
    for (int i = 0; i < w->n_groups; i++) {
        int hit = remove_all;
        for (int j = 0; j < n && !hit; j++) hit = w->groups[i].id == ids[j];
        if (hit) for (int k = 0; k < c.n; k++) list_remove(&w->groups[i].counters, c.items[k]);
    }
    if (remove_all) for (int k = 0; k < c.n; k++) { list_remove(&w->tied, c.items[k]); unwatch(w, c.items[k]); }
    list_clear(&c);
    notify(w);
    return (int64_t)fut_void();
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_sort_groups(int64_t ptr, RustBuffer group_ids) {
    Watchlist *w = wl(ptr);
    int64_t ids[MAX_GROUPS];
    int n = read_ids(group_ids, ids, MAX_GROUPS);
    Group out[MAX_GROUPS];
    int k = 0;
    for (int i = 0; i < n; i++) { Group *g = group(w, ids[i]); if (g) out[k++] = *g; }
    for (int i = 0; i < w->n_groups; i++) {
        int listed = 0;
        for (int j = 0; j < n; j++) listed |= w->groups[i].id == ids[j];
        if (!listed) out[k++] = w->groups[i];
    }
    memcpy(w->groups, out, sizeof(Group) * (size_t)k);
    notify(w);
    return (int64_t)fut_void();
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_sort_stocks(int64_t ptr, int64_t id, RustBuffer counter_ids) {
    Watchlist *w = wl(ptr);
    List order = read_strings(counter_ids);
    Group *g = group(w, id);
    if (!g) { list_clear(&order); return no_group(); }
    list_order(&g->counters, &order);
    list_clear(&order);
    notify(w);
    return (int64_t)fut_void();
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_tie(int64_t ptr, RustBuffer counters) {
    Watchlist *w = wl(ptr);
    List c = read_strings(counters);
    for (int k = 0; k < c.n; k++) list_add(&w->tied, c.items[k]);
    list_clear(&c);
    notify(w);
    return (int64_t)fut_void();
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_untie(int64_t ptr, RustBuffer counters) {
    Watchlist *w = wl(ptr);
    List c = read_strings(counters);
    for (int k = 0; k < c.n; k++) list_remove(&w->tied, c.items[k]);
    list_clear(&c);
    notify(w);
    return (int64_t)fut_void();
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_sort_tied(int64_t ptr, RustBuffer counters) {
    Watchlist *w = wl(ptr);
    List order = read_strings(counters);
    list_order(&w->tied, &order);
    list_clear(&order);
    notify(w);
    return (int64_t)fut_void();
}

int64_t uniffi_engine_uniffi_fn_method_watchlist_update_groups(int64_t ptr, RustBuffer group_ids, int8_t is_hidden) {
    Watchlist *w = wl(ptr);
    int64_t ids[MAX_GROUPS];
    int n = read_ids(group_ids, ids, MAX_GROUPS);
    for (int i = 0; i < n; i++) { Group *g = group(w, ids[i]); if (g) g->hidden = is_hidden != 0; }
    notify(w);
    return (int64_t)fut_void();
}

/* Every group is one block: [SortGroup(id, counters)], by the time each stock was added (ADD_DATE) in
 * the direction asked; no quotes here, so under any other field the group keeps its own order */
RustBuffer uniffi_engine_uniffi_fn_method_watchlist_set_group(int64_t ptr, int64_t id, RustBuffer sort_mode,
        RustBuffer sort_field, int8_t asc, RustCallStatus *st) {
    rb_release(sort_mode);
    R r = r_of(sort_field);
    int32_t field = r_i32(&r);
    rb_release(sort_field);
    Watchlist *wa = wl(ptr);
    Group *g = group(wa, id);
    if (!g) {
        set_error(st, api_error_other(404, "no such watchlist group"));
        RustBuffer none = {0};
        return none;
    }
    W w = {0};
    char gid[32];
    snprintf(gid, sizeof gid, "%lld", (long long)id);
    w_i32(&w, 1);
    w_str(&w, gid);
    const char *order[MAX_STOCKS];
    for (int k = 0; k < g->counters.n; k++) {
        const char *c = g->counters.items[k];
        int j = k, at = list_find(&wa->added, c);   /* wa->added is in the order of the add times */
        while (field == SORT_ADD_DATE && j > 0 && (asc ? list_find(&wa->added, order[j - 1]) > at
                                                       : list_find(&wa->added, order[j - 1]) < at)) {
            order[j] = order[j - 1];
            j--;
        }
        order[j] = c;
    }
    w_i32(&w, g->counters.n);
    for (int k = 0; k < g->counters.n; k++) w_str(&w, order[k]);
    return w_done(&w);
}

/* Nothing on the server to check, so no ticker is invalid: an empty List<String> */
int64_t uniffi_engine_uniffi_fn_method_watchlist_invalid_tickers(int64_t ptr) {
    (void)ptr;
    W w = {0};
    w_i32(&w, 0);
    return (int64_t)fut_buf(w_done(&w));
}
