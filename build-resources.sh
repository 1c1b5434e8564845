#!/usr/bin/env bash
# Links the app's resources with those of its AARs through Debian's aapt (v1), making the R classes
# and the resources apk that Robolectric loads. Called by the pom in generate-sources.
#   $1 = target directory, $2 = the framework-res.apk to link against
set -euo pipefail
build=$1
framework=$2
cd "$(dirname "$0")"

# aapt v1 knows no res/navigation: stage the graphs as res/xml.
staged=$build/res-staged
rm -rf "$staged" && mkdir -p "$staged"
cp -r src/main/res/. "$staged"
navs=()
if [ -d "$staged/navigation" ]; then
  mkdir -p "$staged/xml"
  for f in "$staged"/navigation/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$staged/xml/"; done
  rmdir "$staged/navigation"
fi
{ grep -rl '@navigation/' "$staged" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

args=(-S "$staged")
packages=()
for aar in "$build"/aar/main/*/; do
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then args+=(-S "$aar/res"); fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done

out=$build/generated-sources/r
rm -rf "$out" && mkdir -p "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
  -I "$framework" -J "$out" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$build/resources.ap_"

# The code reads R.navigation.*: give the app's R a navigation class with the staged graphs' ids.
r=$out/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1 | tr . /)/R.java
if [ ${#navs[@]} -gt 0 ]; then
  {
    echo "    public static final class navigation {"
    for n in "${navs[@]}"; do
      sed -n '/public static final class xml {/,/^    }/p' "$r" | grep -m1 -E "public static final int $n="
    done
    echo "    }"
    echo "}"
  } > "$build/r-navigation.txt"
  sed -i '$ d' "$r"
  cat "$build/r-navigation.txt" >> "$r"
fi
