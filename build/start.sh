#!/usr/bin/env bash
# Starts the app as the README says: the backend stand-in first (port 8090), then the app under Robolectric
# (AppStart: the manifest's launcher activity, with App), printing what the first screens show.
# Extra arguments (-Dcamera.picture=..., -Dlocation.places=...) are passed on to the app.
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/backend/Backend.java 8090 > /tmp/xianchang-backend.log 2>&1 &
backend=$!
trap 'kill $backend 2>/dev/null' EXIT
for _ in $(seq 100); do (exec 3<>/dev/tcp/127.0.0.1/8090) 2>/dev/null && break; sleep 0.2; done
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dtest.redirect=false -Dtest.log=/dev/null \
  -Dxianchang.backend=http://127.0.0.1:8090/ "$@"
