#!/usr/bin/env python3
"""Stand-in for the Calrivo backend, for running the app on this machine (not the real server).

Python 3 standard library only. Listens on 127.0.0.1, port from the first argument (8080 by default):
    python3 stubs/api_server.py [port]
Every ApiService method is a POST to "/<method name>" with form fields (the two uploads are
multipart/form-data) and answers JSON. The state lives in memory, seeded from stubs/api_data.json;
a restart forgets everything the app did. Pictures are served as small PNGs under /img/ and the
uploaded screenshots under /uploads/.
"""
import base64
import json
import os
import random
import sys
import threading
import time
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "api_data.json")))
S = DATA["settings"]
MEMBERS = {m["id"]: m for m in DATA["members"]}
CREDITS = []      # {_member, kind (welcome/task), amount, ref, date}
REVIEWS = []      # review uploads, as ReviewHistoryItem.Content plus _member
SHOTS = []        # screenshot uploads, as UploadScreenshotHistoryItem.Content plus _member
TRANSFERS = []    # as TransferPointHistoryItem.Content plus _member and _type
UPLOADS = {}      # file name -> (content type, bytes)
LOCK = threading.Lock()
PNG = base64.b64decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOwr98PAAJ+AX5MM9mKAAAAAElFTkSuQmCC")
ROUTES = {}
for _m in MEMBERS.values():  # seed balances count as welcome coins, so the totals add up
    CREDITS.append(dict(_member=_m["id"], kind="welcome", amount=_m["balance"], ref="", date=_m["join_date"]))


def route(fn):
    ROUTES[fn.__name__] = fn
    return fn


def today():
    return time.strftime("%Y-%m-%d")


def now():
    return time.strftime("%Y-%m-%d %H:%M:%S")


def ok(message="", **kw):
    return dict(status="success", message=message, **kw)


def fail(message, **kw):
    return dict(status="fail", message=message, **kw)


def public(rows):
    return [{k: v for k, v in r.items() if not k.startswith("_")} for r in rows]


def credit(m, kind, amount, ref=""):
    m["balance"] += amount
    CREDITS.append(dict(_member=m["id"], kind=kind, amount=amount, ref=ref, date=today()))


def earned(m, kinds=None):
    return sum(c["amount"] for c in CREDITS if c["_member"] == m["id"] and (kinds is None or c["kind"] in kinds))


def children(m):
    return [c for c in MEMBERS.values() if c["parent_id"] == m["id"]]


def downline(m):
    return sum(1 + downline(c) for c in children(m))


def team_counts(m):
    """(total, active, pending, blocked): active children have earned beyond their welcome coins."""
    kids = children(m)
    blocked = sum(1 for c in kids if c["block_status"] == "block")
    active = sum(1 for c in kids if c["block_status"] != "block" and earned(c, ("task",)) > 0)
    return len(kids), active, len(kids) - blocked - active, blocked


def percent(part, total):
    return part * 100 // total if total else 0


def impressions(m, day=None):
    return sum(1 for c in CREDITS if c["_member"] == m["id"] and c["kind"] == "task" and (day is None or c["date"] == day))


def member(f, key="user_id"):
    return MEMBERS.get(f.get(key, "").strip())


def no_member():
    return fail("Unknown member, please log in again.")


def register(email, mobile):
    pins = {m["my_pin"] for m in MEMBERS.values()}
    pin = str(random.randint(100000, 999999))
    while pin in pins:
        pin = str(random.randint(100000, 999999))
    name = email.split("@")[0] if email else mobile
    m = dict(id=str(max(int(i) for i in MEMBERS) + 1), email=email, mobile_no=mobile, username=name, my_pin=pin,
             referral_code=name[:3].upper() + pin[:3], parent_id="0", balance=0, block_status="active",
             block_reason="", join_date=today())
    MEMBERS[m["id"]] = m
    credit(m, "welcome", int(S["welcome_coin"]))
    return m


def version(value):
    try:
        return int(float(value))
    except (TypeError, ValueError):
        return None


def profile(m):
    total, _, _, _ = team_counts(m)
    return dict(id=m["id"], app_name=S["app_name"], username=m["username"], name=m["username"], email=m["email"],
                mobile_no=m["mobile_no"], my_pin=m["my_pin"], referral_code=m["referral_code"],
                parent_id=m["parent_id"], welcome_coin=str(S["welcome_coin"]), my_credit=str(m["balance"]),
                total_earn_amount=str(earned(m)), total_install_earn=str(earned(m, ("task",))),
                total_child_earn=str(sum(earned(c, ("task",)) for c in children(m))), total_referral_amount="0",
                user_count=str(total), total_user_count=str(downline(m)), block_status=m["block_status"],
                wifi_block=m.get("wifi_block", "0"), version_code=m.get("version_code", ""), gcm_id=m.get("gcm_id", ""),
                imei_no=m.get("imei_no", ""), join_date=m["join_date"], created_at=m["join_date"],
                last_login_time=m.get("last_login_time", ""), updated_at=m.get("last_login_time", ""))


@route
def generalSetting(f):
    return ok(isReferCode=S["isReferCode"], isCompulsory=S["isCompulsory"])


@route
def login(f):
    email, mobile = f.get("email", "").strip().lower(), f.get("mobile_no", "").strip()
    if not email and not mobile:
        return fail("Enter your e-mail or mobile number.")
    m = next((m for m in MEMBERS.values() if (email and m["email"].lower() == email)
              or (mobile and m["mobile_no"] == mobile)), None) or register(email, mobile)
    if m["block_status"] == "deactive":
        return dict(status="deactive", message=m["block_reason"] or "Your account is deactivated.")
    m.update(gcm_id=f.get("gcm_id", ""), imei_no=f.get("imei_no", ""), version_code=f.get("version_code", ""),
             last_login_time=now())
    body = ok("Welcome, %s!" % m["username"], internetMessage=S["internetMessage"],
              exceptionMessage=S["exceptionMessage"], share_message=S["share_message"], sender_id=S["sender_id"],
              wifi_msg=S["wifi_msg"], income_type=S["income_type"], custom_ads_status=m.get("custom_ads_status", S["custom_ads_status"]),
              notification=[{"value": n} for n in S["notification"]], balance=str(m["balance"]),
              all_total_user=str(len(MEMBERS)), block_reason=m["block_reason"], user_status=m["block_status"],
              wifi_status="0", total_impression=str(impressions(m)), today_impression=str(impressions(m, today())),
              content=profile(m), banner=DATA["banner"], full=DATA["full"], menu=DATA["menu"], ads=DATA["ads"])
    code = version(f.get("version_code"))
    if code is not None and code < int(S["min_version_code"]):
        body.update(status="update", message=S["update_message"], package_name=S["package_name"])
    return body


def history(rows, m, empty):
    mine = public(r for r in reversed(rows) if r["_member"] == m["id"])
    return ok("%d in your history." % len(mine) if mine else empty, content=mine)


@route
def getAppForReview(f):
    m = member(f)
    if not m:
        return no_member()
    done = {r["app_review_id"]: r for r in REVIEWS if r["_member"] == m["id"]}
    apps = [dict(a, done_review_id=done[a["app_review_id"]]["_id"] if a["app_review_id"] in done else "",
                 reviews_photo=done[a["app_review_id"]]["url"] if a["app_review_id"] in done else "")
            for a in DATA["review_apps"]]
    return ok(user_id=m["id"], content=apps)


@route
def getListApp(f):
    m = member(f)
    if not m:
        return no_member()
    done = {r["app_screenshot_id"]: r["_id"] for r in SHOTS if r["_member"] == m["id"]}
    apps = [dict(a, done_screenshot_id=done.get(a["app_screenshot_id"], "")) for a in DATA["screenshot_apps"]]
    return ok(S["screenshot_message"], user_id=m["id"], review_message_images="", content=apps)


@route
def listUserReview(f):
    m = member(f)
    return history(REVIEWS, m, "You have not reviewed any app yet.") if m else no_member()


@route
def getUploadScreenshotHistory(f):
    m = member(f)
    return history(SHOTS, m, "You have not uploaded any screenshot yet.") if m else no_member()


def upload(f, rows, apps, key, point):
    m = member(f)
    if not m:
        return no_member()
    app = next((a for a in apps if a[key] == f.get("app_id", "")), None)
    if not app:
        return fail("Unknown app.")
    ctype, data = f.get("_files", {}).get("image", ("", b""))
    if not data:
        return fail("Choose a screenshot to upload.")
    if any(r["_member"] == m["id"] and r[key] == app[key] for r in rows):
        return fail("You have already uploaded a screenshot for %s." % app["app_review_name"])
    name = "%d.%s" % (len(UPLOADS) + 1, "png" if "png" in ctype else "jpg")
    UPLOADS[name] = (ctype or "application/octet-stream", data)
    rows.append({"_member": m["id"], "_id": str(len(rows) + 1), key: app[key], "app_name": app["app_review_name"],
                 "app_review_logo": app["app_review_logo"], "url": "/uploads/" + name, "amount": str(app[point]),
                 "status": "pending", "created_at": now(), "updated_at": now()})
    return ok("Your screenshot for %s was uploaded and waits for approval." % app["app_review_name"])


@route
def uploadReview(f):
    return upload(f, REVIEWS, DATA["review_apps"], "app_review_id", "point")


@route
def uploadScreenshot(f):
    return upload(f, SHOTS, DATA["screenshot_apps"], "app_screenshot_id", "app_review_message")


@route
def getTask(f):
    m = member(f)
    return ok(balance=str(m["balance"]), content=DATA["tasks"]) if m else no_member()


@route
def doImpression(f):
    m = member(f)
    if not m:
        return no_member()
    task = next((t for t in DATA["tasks"] if t["id"] == f.get("link_id", "")), None)
    if not task:
        return fail("Unknown task.", balance=str(m["balance"]))
    if any(c["_member"] == m["id"] and c["kind"] == "task" and c["ref"] == task["id"] and c["date"] == today()
           for c in CREDITS):
        return fail("You already earned the points of %s today. Come back tomorrow." % task["name"],
                    balance=str(m["balance"]))
    credit(m, "task", int(task["amount"]), task["id"])
    return ok("You earned %s %s from %s." % (task["amount"], S["income_type"], task["name"]), balance=str(m["balance"]))


@route
def getQuestion(f):
    q = DATA["question"]
    return ok(q["title"], question=q["title"], sTime=q["sTime"], content=[dict(title=q["title"], image_url=q["image_url"])])


@route
def doVideo(f):
    return ok(adtime=S["video_adtime"], content=DATA["videos"])


@route
def doYoutube(f):
    return ok(content=[dict(c, is_today_visit=0) for c in DATA["youtube"]])


@route
def doNews(f):
    return ok(content=DATA["news"])


@route
def doNotification(f):
    return ok(content=[{"notification": n} for n in S["notification"]])


@route
def getFaq(f):
    return ok(content=DATA["faq"])


@route
def doSupportTitle(f):
    return ok(content=DATA["support_titles"])


@route
def doSupportHistory(f):
    rows = [r for r in DATA["support"] if r["support_id"] == f.get("supportId", "")]
    return ok("" if rows else "No questions under this title yet.",
              content=[{k: v for k, v in r.items() if k != "support_id"} for r in rows])


@route
def doNetwork(f):
    m = member(f)
    if not m:
        return no_member()
    team = [dict(id=c["id"], mobile_no=c["mobile_no"], username=c["username"], block_status=c["block_status"],
                 user_count=str(len(children(c))), total_user_count=str(downline(c)), all_total_user=str(len(MEMBERS)))
            for c in children(m)]
    return ok("Your team has %d members." % len(team) if team else "You have no team members yet.", content=team)


@route
def getActiveRatio(f):
    m = member(f)
    if not m:
        return no_member()
    total, active, pending, blocked = team_counts(m)
    return ok(balance=str(m["balance"]), active_percentage=percent(active, total), block_percentage=percent(blocked, total),
              content=dict(totalUserCount=total, activeUsers=active, pendingUsers=str(pending), blockUsers=str(blocked)))


@route
def doWallet(f):
    m = member(f, "idValue")
    if not m:
        return no_member()
    mine = [t for t in TRANSFERS if t["_member"] == m["id"]]
    return ok("Your balance is %d points." % m["balance"], total_credit=str(m["balance"]), my_credit=str(m["balance"]), referral_credit="0",
              friend_credit=str(sum(earned(c, ("task",)) for c in children(m))),
              install_credit=str(earned(m, ("task",))),
              total_withdrawal=str(sum(int(t["final_amount"]) for t in mine)),
              pending_withdrawal=str(sum(int(t["final_amount"]) for t in mine if t["status"] == "pending")))


@route
def doGetCharge(f):
    kind = f.get("charge_type", "")
    if kind not in S["charges"]:
        return fail("Unknown transfer type.")
    charge = S["charges"][kind]
    return ok("The %s transfer charge is %d points." % (kind, charge), charge=str(charge), charge_type=kind)


def transfer(m, kind, points, name, mobile, reason=""):
    try:
        p = int(points)
    except ValueError:
        p = 0
    if p <= 0:
        return fail("Enter the points to transfer.", balance=str(m["balance"]))
    charge = int(S["charges"][kind])
    if p + charge > m["balance"]:
        return fail("Your balance of %d points cannot pay %d points plus the %d points charge." % (m["balance"], p, charge),
                    balance=str(m["balance"]))
    m["balance"] -= p + charge
    total, active, _, _ = team_counts(m)
    TRANSFERS.append(dict(_member=m["id"], _type=kind, mobile_no=mobile, name=name, point=str(p), amount=str(p),
                          charge=str(charge), charge_amount=str(charge), charge_type=kind, final_amount=str(p + charge),
                          status="pending", transaction_id="TR%06d" % (len(TRANSFERS) + 1), reason=reason,
                          request_date=now(), active_percentage=str(percent(active, total))))
    return ok("Your %s transfer of %d points was sent and is pending." % (kind, p), balance=str(m["balance"]))


@route
def dogDomesticTransferRequest(f):
    m = member(f)
    if not m:
        return no_member()
    kind = "export" if f.get("export") == "1" else "domestic"
    return transfer(m, kind, f.get("points", ""), f.get("to_customer_name", ""), f.get("to_customer_id", ""),
                    f.get("remarks", ""))


@route
def doDomesticExchanges(f):
    m = member(f, "id")
    if not m:
        return no_member()
    return transfer(m, "domestic", f.get("points", ""), f.get("to_customer_name", ""), f.get("mobile_no", ""))


@route
def doDomesticTransferHistory(f):
    m = member(f)
    kind = f.get("transferType", "")
    if not m:
        return no_member()
    if kind not in S["charges"]:
        return fail("Unknown transfer type.", content=[])
    rows = public(t for t in reversed(TRANSFERS) if t["_member"] == m["id"] and t["_type"] == kind)
    return ok("" if rows else "No %s transfers yet." % kind, content=rows)


def absolute(value, base):
    """Turns this server's own paths (/img/..., /uploads/...) into full URLs."""
    if isinstance(value, dict):
        return {k: absolute(v, base) for k, v in value.items()}
    if isinstance(value, list):
        return [absolute(v, base) for v in value]
    if isinstance(value, str) and value.startswith(("/img/", "/uploads/")):
        return base + value
    return value


def multipart(ctype, body):
    msg = BytesParser(policy=HTTP).parsebytes(b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + body)
    fields = {"_files": {}}
    for part in msg.iter_parts():
        name, data = part.get_param("name", header="content-disposition"), part.get_payload(decode=True) or b""
        if part.get_filename() is not None:
            fields["_files"][name] = (part.get_content_type(), data)
        else:
            fields[name] = data.decode("utf-8")
    return fields


class Handler(BaseHTTPRequestHandler):
    def send(self, code, ctype, data):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        path = self.path.split("?")[0]
        if path.startswith("/img/"):
            return self.send(200, "image/png", PNG)
        with LOCK:
            upload = UPLOADS.get(path[len("/uploads/"):]) if path.startswith("/uploads/") else None
        if upload:
            return self.send(200, *upload)
        self.send(404, "text/plain", b"Not found")

    def do_POST(self):
        name = self.path.split("?")[0].strip("/")
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        ctype = self.headers.get("Content-Type", "")
        handler = ROUTES.get(name)
        code = 200
        try:
            with LOCK:
                if handler is None:
                    code, answer = 404, fail("Unknown path /%s." % name)
                elif ctype.startswith("multipart/form-data"):
                    answer = handler(multipart(ctype, body))
                else:
                    answer = handler({k: v[0] for k, v in parse_qs(body.decode("utf-8"), keep_blank_values=True).items()})
        except Exception as e:  # a broken request answers like the real server's exception message
            self.log_error("%s: %r", name, e)
            code, answer = 500, fail(S["exceptionMessage"])
        base = "http://" + self.headers.get("Host", "%s:%d" % self.server.server_address)
        self.send(code, "application/json; charset=utf-8", json.dumps(absolute(answer, base)).encode("utf-8"))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("Calrivo API stand-in on http://127.0.0.1:%d/ (Ctrl-C stops it)" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
