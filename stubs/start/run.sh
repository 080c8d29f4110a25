#!/usr/bin/env bash
# The start: builds the app, runs the stand-in server and launches the launcher activity under
# Robolectric (the host here), then prints the visible screen. See README.md.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
